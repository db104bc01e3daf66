// Stand-in for the IntelliJ Platform.
package com.intellij.lang

import com.intellij.lexer.Lexer
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.TextRange
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.TokenType
import com.intellij.psi.tree.IElementType
import com.intellij.psi.tree.IFileElementType
import com.intellij.psi.tree.TokenSet

open class Language(val id: String) {
  override fun toString() = id
}

class ASTNode(val text: String, val textRange: TextRange, val children: List<ASTNode>) {
  lateinit var file: PsiFile
}

interface PsiParser {
  fun parse(root: IElementType, builder: PsiBuilder): ASTNode
}

interface ParserDefinition {
  fun createLexer(project: Project?): Lexer
  fun createParser(project: Project?): PsiParser
  fun getFileNodeType(): IFileElementType
  fun getCommentTokens(): TokenSet
  fun getStringLiteralElements(): TokenSet
  fun createElement(node: ASTNode?): PsiElement
  fun createFile(viewProvider: FileViewProvider): PsiFile
}

class PsiBuilder(private val text: CharSequence, private val lexer: Lexer) {
  private val nodes = mutableListOf<ASTNode>()
  private var end = 0

  init {
    lexer.start(text)
    // Skips only TokenType.WHITE_SPACE, whereas the platform skips the ParserDefinition's
    // whitespace and comment tokens.
    skipWhiteSpace()
  }

  val treeBuilt get() = nodes.last()

  fun eof() = lexer.getTokenType() == null

  fun advanceLexer() {
    end = lexer.getTokenEnd()
    lexer.advance()
    skipWhiteSpace()
  }

  private fun skipWhiteSpace() {
    while (lexer.getTokenType() == TokenType.WHITE_SPACE) lexer.advance()
  }

  fun mark() = Marker()

  inner class Marker {
    private val start = if (eof()) end else lexer.getTokenStart()
    private val first = nodes.size

    // The type is ignored here, so nodes carry no element type, unlike platform markers.
    fun done(type: IElementType) {
      val children = nodes.subList(first, nodes.size)
      val node = ASTNode(text.substring(start, end), TextRange(start, end), children.toList())
      children.clear()
      nodes += node
    }
  }
}
