/*
 * VALUE marks non-blank lexer tokens and FIELD marks the parser's per-token nodes. Factory wraps
 * each AST node in a generic PSI element.
 */
package com.intellij.cron.psi

import com.intellij.cron.CronExpLanguage
import com.intellij.extapi.psi.ASTWrapperPsiElement
import com.intellij.lang.ASTNode
import com.intellij.psi.PsiElement
import com.intellij.psi.tree.IElementType

object CronExpTypes {
  val VALUE = IElementType("VALUE", CronExpLanguage)
  val FIELD = IElementType("FIELD", CronExpLanguage)

  object Factory {
    // A null node throws NullPointerException here.
    fun createElement(node: ASTNode?): PsiElement = ASTWrapperPsiElement(node!!)
  }
}
