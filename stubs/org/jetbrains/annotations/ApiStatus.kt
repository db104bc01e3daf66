// Stand-in for the IntelliJ Platform.
package org.jetbrains.annotations

class ApiStatus {
  annotation class Internal
}
