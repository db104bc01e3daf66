package com.intellij.cron

import com.cronutils.model.CronType
import com.cronutils.model.definition.CronDefinition
import com.cronutils.model.definition.CronDefinitionBuilder

/** CRON expression examples offered for completion */
val CRON_EXAMPLES: List<String> = listOf(
  "0 */5 * * *",
  "0 * * * *",
  "0 0 */6 * *",
  "0 0 * * *",
  "0 0 * * 1-5",
  "0 0 * * 0",
  "0 0 * * 6,0",
  "0 0 1 * *",
  "0 0 1 1 *",
  "0 8-18 * * *",
  "0 10 * * *",
  "0 * * * Sun",
  "0 0 1-7 * Sun",
  "0 9 * * Mon",
  "0 0 * * Sat,Sun"
)

internal val SPRING_CRON_DEFINITION: CronDefinition =
  CronDefinitionBuilder.instanceDefinitionFor(CronType.SPRING)

internal val UNIX_CRON_DEFINITION: CronDefinition =
  CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX)
