// Stand-in for the IntelliJ Platform.
package com.intellij.openapi.editor

interface Editor
