/*
 * Tests the plugin end to end through the CronExample helpers. It covers default-provider
 * explanations, field splitting, injection, inlay hints and provider lookup. The companion init
 * registers the plugin once for all tests.
 */
import com.intellij.codeInsight.hints.presentation.Inset
import com.intellij.codeInsight.hints.presentation.SmallText
import com.intellij.cron.*
import com.intellij.lang.injection.general.SimpleInjection
import com.intellij.openapi.project.Project
import kotlin.test.*

class CronTest {
  companion object {
    init { registerPlugin() }
  }

  @Test
  fun explanation() {
    val provider = DEFAULT_CRON_EXPRESSION_PROVIDER
    assertEquals("every 5 hours at minute 0", provider.getCronExplanation("0 */5 * * *", null))
    assertEquals("at 12:00 every day between Monday and Friday", provider.getCronExplanation("0 0 12 * * MON-FRI", null))
    assertEquals("", provider.getCronExplanation("", null))
    // For an unparsable expression the provider returns null, while
    // getCronExplanationWithDescriptor throws InvalidCronExpression for the same input.
    assertNull(provider.getCronExplanation("61 * * * *", null))
    assertFailsWith<InvalidCronExpression> { getCronExplanationWithDescriptor("61 * * * *", UNIX_CRON_DEFINITION) }
    CRON_EXAMPLES.forEach { assertNotNull(provider.getCronExplanation(it, null)) }
  }

  // Leading, doubled and trailing blanks, including a tab, leave only the three values as fields.
  @Test
  fun parsing() = assertEquals(listOf("0", "*/5", "*"), cronFile("  0  */5 *\t").children.map { it.text })

  @Test
  fun injection() {
    assertEquals(SimpleInjection(CronExpLanguage, "", "", "text"), CronLanguageInjector().getInjection(textFile("0 * * * *")))
    assertNull(CronLanguageInjector().getInjection(textFile("0 * * * *", Project(isDefault = true))))
  }

  @Test
  fun inlayHint() {
    // Offset 11 is the end of the 11-character expression. The explanation is wrapped with a left
    // inset of 1 and a top inset of 5.
    assertEquals(listOf(11 to Inset(SmallText("every 5 hours at minute 0"), 1, 5)), hints(cronFile("0 */5 * * *")))
    assertEquals(listOf(), hints(cronFile("61 * * * *")))
  }

  @Test
  fun providerLookup() {
    val host = textFile("0 * * * *")
    // The host-backed file resolves to the text provider, while the standalone file gets the
    // default provider.
    assertIs<TextCronExpressionProvider>(getCronExpressionProvider(cronFile(host.text, host).children[0]))
    assertSame(DEFAULT_CRON_EXPRESSION_PROVIDER, getCronExpressionProvider(cronFile("0 * * * *").children[0]))
  }
}
