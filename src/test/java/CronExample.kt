// Plays the IDE: registers the plug-in as plugin.xml declares it and runs its jobs on each argument.
import com.intellij.codeInsight.hints.InlayHintsSink
import com.intellij.codeInsight.hints.NoSettings
import com.intellij.codeInsight.hints.presentation.InlayPresentation
import com.intellij.cron.CRON_EP_NAME
import com.intellij.cron.CRON_EXAMPLES
import com.intellij.cron.CronDefinitionExpressionProvider
import com.intellij.cron.CronInlayProvider
import com.intellij.cron.CronLanguageInjector
import com.intellij.cron.CronParserDefinition
import com.intellij.cron.UNIX_CRON_DEFINITION
import com.intellij.cron.psi.CronExpFile
import com.intellij.lang.Language
import com.intellij.lang.ParserDefinition
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.project.Project
import com.intellij.openapi.util.registry.Registry
import com.intellij.psi.FileViewProvider
import com.intellij.psi.PsiElement
import com.intellij.psi.PsiFile

/**
 * Host language for textFile documents. Its id "text" becomes the provider's supportId, which
 * CronTest.injection expects inside the SimpleInjection.
 */
object PlainText : Language("text")

/**
 * Treats the whole text of any plain-text element as a Unix cron expression and completes with
 * CRON_EXAMPLES. providerLookup expects getCronExpressionProvider to choose it for text hosts.
 */
class TextCronExpressionProvider : CronDefinitionExpressionProvider {
  override val languages = listOf(PlainText)
  override val supportId = PlainText.id
  override fun isSuitableElement(element: PsiElement) = true
  override fun getCronExpression(element: PsiElement) = element.text
  override fun getCronDefinition(cronExpr: String, element: PsiElement?) = UNIX_CRON_DEFINITION
  override fun cronCompletionExamples(element: PsiElement) = CRON_EXAMPLES
}

/**
 * Shared non-default project. CronTest.injection expects an injection here but none for
 * Project(isDefault = true).
 */
val project = Project()
/**
 * Editor declares no members, so one empty object serves every hint call.
 */
val editor = object : Editor {}

/**
 * Must run before any cronFile call, because PsiFileBase looks up its ParserDefinition in the
 * extension list during construction. The lists are global, so a second call appends duplicates;
 * CronTest therefore calls this once, from its companion init.
 */
fun registerPlugin() {
  ExtensionPointName.create<ParserDefinition>("com.intellij.lang.parserDefinition").extensionList += CronParserDefinition()
  Registry.enabledKeys += "com.intellij.cron.enableDefaultProvider"
  CRON_EP_NAME.extensionList += TextCronExpressionProvider()
}

/**
 * Plain-text file with no injection host. Pass a default project to see the injector decline.
 */
fun textFile(text: String, inProject: Project = project) = PsiFile(FileViewProvider(inProject, text, null), PlainText)

/**
 * With a host, the file counts as injected into it, and provider lookup picks the host's provider.
 * Without a host, lookup falls back to DEFAULT_CRON_EXPRESSION_PROVIDER.
 */
fun cronFile(text: String, host: PsiElement? = null) =
  CronParserDefinition().createFile(FileViewProvider(project, text, host)) as CronExpFile

/**
 * Returns every inline hint as an (offset, presentation) pair. If getCollectorFor gives null, the
 * list stays empty.
 */
fun hints(file: PsiFile): List<Pair<Int, InlayPresentation>> {
  val hints = mutableListOf<Pair<Int, InlayPresentation>>()
  val sink = object : InlayHintsSink {
    override fun addInlineElement(offset: Int, relatesToPrecedingText: Boolean, presentation: InlayPresentation, placeAtTheEndOfLine: Boolean) {
      hints += offset to presentation
    }
  }
  // collect runs once, on the file itself, and reports into the same sink.
  CronInlayProvider().getCollectorFor(file, editor, NoSettings(), sink)?.collect(file, editor, sink)
  return hints
}

fun main(args: Array<String>) {
  registerPlugin()
  for (expression in args) {
    val textFile = textFile(expression)
    println("Text file \"$expression\"")
    println("  injection: ${CronLanguageInjector().getInjection(textFile)}")
    println("  hints: ${hints(textFile)}")
    val cronFile = cronFile(expression)
    println("CronExp file \"$expression\"")
    println("  fields: ${cronFile.children.map { it.text }}")
    println("  hints: ${hints(cronFile)}")
  }
}
