package com.intellij.cron

import com.intellij.cron.psi.CronExpTypes
import com.intellij.lexer.Lexer
import com.intellij.psi.TokenType
import com.intellij.psi.tree.IElementType

class CronExpLexer : Lexer {
  private var buffer: CharSequence = ""
  private var start = 0
  private var end = 0

  override fun start(buffer: CharSequence) {
    this.buffer = buffer
    end = 0
    advance()
  }

  override fun getTokenType(): IElementType? = when {
    start == buffer.length -> null
    buffer[start].isWhitespace() -> TokenType.WHITE_SPACE
    else -> CronExpTypes.VALUE
  }

  override fun getTokenStart() = start

  override fun getTokenEnd() = end

  override fun advance() {
    start = end
    val blank = start < buffer.length && buffer[start].isWhitespace()
    while (end < buffer.length && buffer[end].isWhitespace() == blank) end++
  }
}
