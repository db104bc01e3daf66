// Stand-in for the IntelliJ Platform.
package com.intellij.openapi.project

class Project(val isDefault: Boolean = false)

interface DumbAware

object DumbService {
  /**
   * Always false here; the platform reports true while indexing runs.
   */
  fun isDumb(project: Project) = false
}
