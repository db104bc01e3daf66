/*
 * Tells the platform how to lex and parse cron expression text and what PSI to build from it. Each
 * request gets a fresh lexer and parser, and each definition instance holds one file element type.
 * CronExpFile wraps the file, and other code detects it with type checks.
 */
package com.intellij.cron

import com.intellij.cron.parser.CronExpParser
import com.intellij.cron.psi.CronExpFile
import com.intellij.cron.psi.CronExpTypes
import com.intellij.lang.ASTNode
import com.intellij.lang.ParserDefinition
import com.intellij.lang.PsiParser
import com.intellij.lexer.Lexer
import com.intellij.openapi.project.Project
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.psi.tree.IFileElementType
import com.intellij.psi.tree.TokenSet

class CronParserDefinition : ParserDefinition {
  private val FILE = IFileElementType(CronExpLanguage)
  override fun createLexer(project: Project?): Lexer {
    return CronExpLexer()
  }

  override fun createParser(project: Project?): PsiParser {
    return CronExpParser()
  }

  override fun getFileNodeType(): IFileElementType {
    return FILE
  }

  /**
   * No token kinds count as comments or string literals in this language.
   */
  override fun getCommentTokens() = TokenSet.EMPTY
  override fun getStringLiteralElements() = TokenSet.EMPTY
  override fun createElement(node: ASTNode?): PsiElement  = CronExpTypes.Factory.createElement(node)

  override fun createFile(viewProvider: FileViewProvider): PsiFile = CronExpFile(viewProvider)
}
