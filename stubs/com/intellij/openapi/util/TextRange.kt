// Stand-in for the IntelliJ Platform.
package com.intellij.openapi.util

class TextRange(val startOffset: Int, val endOffset: Int)
