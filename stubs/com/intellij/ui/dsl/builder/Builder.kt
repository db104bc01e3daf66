// Stand-in for the IntelliJ Platform.
package com.intellij.ui.dsl.builder

import javax.swing.JComponent
import javax.swing.JPanel

fun panel(init: JPanel.() -> Unit): JComponent = JPanel().apply(init)
