/*
 * Splits cron text into alternating runs of whitespace and non-whitespace, one token per run.
 * Whitespace runs are WHITE_SPACE and the other runs are VALUE. start() must be called first. Each
 * advance() moves start to the previous end, then extends end over the next run.
 */
package com.intellij.cron

import com.intellij.cron.psi.CronExpTypes
import com.intellij.lexer.LexerBase
import com.intellij.psi.TokenType
import com.intellij.psi.tree.IElementType

class CronExpLexer : LexerBase() {
  private var buffer: CharSequence = ""
  private var bufferEnd = 0
  private var start = 0
  private var end = 0

  override fun start(buffer: CharSequence, startOffset: Int, endOffset: Int, initialState: Int) {
    this.buffer = buffer
    bufferEnd = endOffset
    end = startOffset
    // Called once here so the first token is ready as soon as start returns.
    advance()
  }

  /**
   * Token boundaries depend only on the characters, so the state is always 0 and the initial state
   * is ignored.
   */
  override fun getState() = 0

  override fun getTokenType(): IElementType? = when {
    start == bufferEnd -> null
    buffer[start].isWhitespace() -> TokenType.WHITE_SPACE
    else -> CronExpTypes.VALUE
  }

  override fun getTokenStart() = start

  override fun getTokenEnd() = end

  override fun advance() {
    start = end
    val blank = start < bufferEnd && buffer[start].isWhitespace()
    while (end < bufferEnd && buffer[end].isWhitespace() == blank) end++
  }

  override fun getBufferSequence() = buffer

  override fun getBufferEnd() = bufferEnd
}
