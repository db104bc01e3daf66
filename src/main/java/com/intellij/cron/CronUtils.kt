/*
 * Shared lookups that turn a PSI element into a cron explanation. getCronExpressionProvider picks
 * the first registered extension that matches the element's injection host. If none matches, it
 * falls back to the default provider when a registry flag allows it and the element lives in a
 * cron file. getCronExpressionForElement gets the raw text, the provider explains it, and
 * getCronExplanationSilent turns InvalidCronExpression into null.
 */
package com.intellij.cron

import com.cronutils.descriptor.CronDescriptor
import com.cronutils.model.Cron
import com.cronutils.model.definition.CronDefinition
import com.cronutils.parser.CronParser
import com.intellij.DynamicBundle
import com.intellij.cron.psi.CronExpFile
import com.intellij.lang.injection.InjectedLanguageManager
import com.intellij.openapi.diagnostic.Logger
import com.intellij.openapi.extensions.ExtensionPointName
import com.intellij.openapi.util.registry.Registry
import com.intellij.psi.PsiElement
import org.jetbrains.annotations.ApiStatus

@ApiStatus.Internal
val CRON_EP_NAME = ExtensionPointName.create<CronExpressionProvider>("com.intellij.cron.cronExpressionProvider")

val DEFAULT_CRON_EXPRESSION_PROVIDER = DefaultCronExpressionProvider()

fun getCronExplanationSilent(provider: CronExpressionProvider, element : PsiElement): String? = try {
  getCronExpressionForElement(provider, element)?.let { expr ->
    provider.getCronExplanation(expr, element)
  }
}
catch (e: InvalidCronExpression) {
  Logger.getInstance(CRON_EP_NAME.name).debug("Unable to parse cron expression", e)
  null
}

/**
 * An empty expression is returned as is without parsing; otherwise cron-utils parses it with the
 * given definition and describes the result in the IDE's locale.
 */
internal fun getCronExplanationWithDescriptor(cronExpr: String, cronDefinition: CronDefinition): String? =
  if (cronExpr == "") cronExpr
  else try {
    val cron = CronParser(cronDefinition).parse(cronExpr)
    CronDescriptor.instance(DynamicBundle.getLocale()).describe(cron)
  }
  catch (iae: IllegalArgumentException) {
    // Argument errors keep their own message for the caller. This catch must come before the
    // general one, which would otherwise take them and give only the generic message.
    throw InvalidCronExpression(cronExpr, iae.message ?: CronBundle.message("cron.parser.error"), iae)
  }
  catch (e: Exception) {
    Logger.getInstance(CRON_EP_NAME.name).debug("Unable to parse cron expression \"$cronExpr\"", e)
    throw InvalidCronExpression(cronExpr, CronBundle.message("cron.parser.error"), e)
  }

internal fun getCronExplanation(element : PsiElement): String? {
  val cronProvider = getCronExpressionProvider(element) ?: return null
  return getCronExplanationSilent(cronProvider, element)
}

internal fun getCronInjection(element : PsiElement) : CronExpFile? = element.containingFile as? CronExpFile

fun getCronExpressionProvider(element: PsiElement) : CronExpressionProvider? {
  val languageManager = InjectedLanguageManager.getInstance(element.project)
  val suitableProvider = CRON_EP_NAME.extensionList.firstOrNull {
    // Inside an injected fragment, providers are matched against the host, for example a string
    // literal; elsewhere they are matched against the element itself.
    val host = languageManager.getInjectionHost(element) ?: element
    host.language in it.languages &&
    it.isSuitableElement(host)
  }

  return when {
    suitableProvider != null -> suitableProvider
    // With the flag off, elements that no extension claims get no provider at all.
    !Registry.`is`("com.intellij.cron.enableDefaultProvider") -> null
    getCronInjection(element) != null -> DEFAULT_CRON_EXPRESSION_PROVIDER
    else -> null
  }
}

fun getCronExpressionForElement(cronProvider: CronExpressionProvider, element: PsiElement): String? = when {
  element is CronExpFile -> element.text // we're looking at PSI-file
  element.language is CronExpLanguage -> element.containingFile.text // we're looking at embedded in host-file element (e.g. string literal)
  else -> cronProvider.getCronExpression(element)
}
