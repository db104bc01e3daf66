/*
 * Shows a cron expression's plain-language explanation as a small inline hint after the element
 * that holds it. The provider gives the editor a collector only when indexes are ready and the
 * project is not the default one. For each PSI element, the collector asks
 * getCronExpressionProvider for a provider and checks that provider's isInlayEnabled setting. It
 * then asks getCronExplanation for the text. Elements with no provider, disabled hints or no
 * explanation get no hint.
 */
package com.intellij.cron

import com.intellij.codeInsight.hints.FactoryInlayHintsCollector
import com.intellij.codeInsight.hints.ChangeListener
import com.intellij.codeInsight.hints.ImmediateConfigurable
import com.intellij.codeInsight.hints.InlayGroup
import com.intellij.codeInsight.hints.InlayHintsCollector
import com.intellij.codeInsight.hints.InlayHintsProvider
import com.intellij.codeInsight.hints.InlayHintsSink
import com.intellij.codeInsight.hints.NoSettings
import com.intellij.codeInsight.hints.SettingsKey
import com.intellij.codeInsight.hints.presentation.InlayPresentation
import com.intellij.codeInsight.hints.presentation.ScaleAwarePresentationFactory
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.project.DumbAware
import com.intellij.openapi.project.DumbService
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile
import com.intellij.ui.dsl.builder.panel
import javax.swing.JComponent

internal class CronInlayProvider : InlayHintsProvider<NoSettings>, DumbAware {
  override fun getCollectorFor(
    file: PsiFile,
    editor: Editor,
    settings: NoSettings,
    sink: InlayHintsSink
  ) : InlayHintsCollector? {
    val project = file.project
    // Returning null disables hints for this pass, so in dumb mode no provider lookup or parsing
    // happens.
    return if (DumbService.isDumb(project) || project.isDefault)  null
    else CronInlayHintsCollector(editor)
  }

  override fun createSettings() = NoSettings()

  override val key: SettingsKey<NoSettings> = INLAY_HINT_KEY
  override val name: String = CronBundle.message("inlay.cron.provider.name")
  override val group: InlayGroup = InlayGroup.OTHER_GROUP
  override val previewText: String? = null
  override val description: String = CronBundle.message("cron.inlay.hints.provider.description")

  override fun createConfigurable(settings: NoSettings) : ImmediateConfigurable =
    object : ImmediateConfigurable {
      override fun createComponent(listener: ChangeListener) : JComponent = panel { }
    }

  private inner class CronInlayHintsCollector(editor: Editor) : FactoryInlayHintsCollector(editor) {
    private val scaleAwarePresentationFactory = ScaleAwarePresentationFactory(editor, factory)
    override fun collect(
      element: PsiElement,
      editor: Editor,
      sink: InlayHintsSink
    ) : Boolean {
      val cronExpressionProvider = getCronExpressionProvider(element) ?: return true
      // The flag comes from the matching provider's own settings, so each provider can turn hints
      // off for its elements independently.
      if (!cronExpressionProvider.settings.isInlayEnabled) return true
      val cronExplanation = getCronExplanation(element) ?: return true
      // The hint is anchored at the element's end offset, and the final true asks the sink to
      // place it at the end of the line.
      sink.addInlineElement(
        element.textRange.endOffset,
        false,
        buildPresentation(cronExplanation),
        true,
      )
      // This always returns true, so traversal goes on to other elements whether or not a hint was
      // added.
      return true
    }

    private fun buildPresentation(cronExplanation: String): InlayPresentation {
      val smallText = scaleAwarePresentationFactory.smallText(cronExplanation)
      return scaleAwarePresentationFactory.inset(smallText, left = 1, top = 5)
    }
  }
}

internal val INLAY_HINT_KEY : SettingsKey<NoSettings>  =
  SettingsKey("cron.inlay")
