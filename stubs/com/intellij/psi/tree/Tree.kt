// Stand-in for the IntelliJ Platform.
package com.intellij.psi.tree

import com.intellij.lang.Language

/**
 * Drops the debug name, which the platform keeps for toString.
 */
open class IElementType(debugName: String, val language: Language)

class IFileElementType(language: Language) : IElementType("FILE", language)

class TokenSet {
  companion object {
    val EMPTY = TokenSet()
  }
}
