// Stand-in for the IntelliJ Platform.
package com.intellij.codeInsight.hints

import com.intellij.codeInsight.hints.presentation.InlayPresentation
import com.intellij.codeInsight.hints.presentation.PresentationFactory
import com.intellij.openapi.editor.Editor
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import javax.swing.JComponent

interface InlayHintsProvider<T : Any> {
  fun getCollectorFor(file: PsiFile, editor: Editor, settings: T, sink: InlayHintsSink): InlayHintsCollector?
  fun createSettings(): T
  val key: SettingsKey<T>
  val name: String
  val group: InlayGroup
  val previewText: String?
  val description: String?
  fun createConfigurable(settings: T): ImmediateConfigurable
}

interface InlayHintsCollector {
  fun collect(element: PsiElement, editor: Editor, sink: InlayHintsSink): Boolean
}

abstract class FactoryInlayHintsCollector(editor: Editor) : InlayHintsCollector {
  val factory = PresentationFactory(editor)
}

interface InlayHintsSink {
  fun addInlineElement(offset: Int, relatesToPrecedingText: Boolean, presentation: InlayPresentation, placeAtTheEndOfLine: Boolean)
}

class NoSettings

/**
 * The id is dropped here, while the platform keeps it as a property.
 */
class SettingsKey<T>(id: String)

/**
 * Only OTHER_GROUP exists here; the platform enum has many groups.
 */
enum class InlayGroup { OTHER_GROUP }

interface ImmediateConfigurable {
  fun createComponent(listener: ChangeListener): JComponent
}

interface ChangeListener
