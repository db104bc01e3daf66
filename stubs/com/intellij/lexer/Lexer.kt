// Stand-in for the IntelliJ Platform.
package com.intellij.lexer

import com.intellij.psi.tree.IElementType

interface Lexer {
  fun start(buffer: CharSequence)
  fun getTokenType(): IElementType?
  fun getTokenStart(): Int
  fun getTokenEnd(): Int
  fun advance()
}
