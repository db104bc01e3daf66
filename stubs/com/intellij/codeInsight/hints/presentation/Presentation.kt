// Stand-in for the IntelliJ Platform.
package com.intellij.codeInsight.hints.presentation

import com.intellij.openapi.editor.Editor

interface InlayPresentation

data class SmallText(val text: String) : InlayPresentation

data class Inset(val presentation: InlayPresentation, val left: Int, val top: Int) : InlayPresentation

class PresentationFactory(editor: Editor)

class ScaleAwarePresentationFactory(editor: Editor, factory: PresentationFactory) {
  /**
   * Returns comparable data objects here, not the platform's drawn presentations.
   */
  fun smallText(text: String): InlayPresentation = SmallText(text)
  fun inset(base: InlayPresentation, left: Int, top: Int): InlayPresentation = Inset(base, left, top)
}
