/*
 * Builds a flat tree. Under the root node, each non-whitespace token becomes one FIELD node, in
 * text order, because the builder skips whitespace.
 */
package com.intellij.cron.parser

import com.intellij.cron.psi.CronExpTypes
import com.intellij.lang.ASTNode
import com.intellij.lang.PsiBuilder
import com.intellij.lang.PsiParser
import com.intellij.psi.tree.IElementType

class CronExpParser : PsiParser {
  override fun parse(root: IElementType, builder: PsiBuilder): ASTNode {
    val rootMarker = builder.mark()
    while (!builder.eof()) {
      val field = builder.mark()
      builder.advanceLexer()
      field.done(CronExpTypes.FIELD)
    }
    rootMarker.done(root)
    return builder.treeBuilt
  }
}
