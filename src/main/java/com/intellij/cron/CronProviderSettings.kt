package com.intellij.cron

/** Settings providing access description of cron language support. */
interface CronProviderSettings {
  /** True if custom folding is desired. */
  val isFoldingEnabled: Boolean

  /** True if custom folding is desired and should be collapsed. Ignored if custom folding is turned off. */
  val isFoldingCollapsed: Boolean

  /** True if documentation is provided. Doesn't affect cron language support. */
  val isDocumentationProvided: Boolean

  /** True if inlay hints are provided. Doesn't affect cron language support. */
  val isInlayEnabled: Boolean

  /** Immutable default implementation of CronProviderSettings */
  class Default(
    override val isFoldingEnabled: Boolean = true,
    override val isFoldingCollapsed: Boolean = false,
    override val isDocumentationProvided: Boolean = true,
    override val isInlayEnabled: Boolean = true
  ): CronProviderSettings
}
