// Stand-in for the IntelliJ Platform.
package com.intellij.openapi.extensions

class ExtensionPointName<T : Any>(val name: String) {
  @Suppress("UNCHECKED_CAST")
  val extensionList get() = lists.getOrPut(name) { mutableListOf() } as MutableList<T>

  companion object {
    private val lists = mutableMapOf<String, MutableList<Any>>()

    fun <T : Any> create(name: String) = ExtensionPointName<T>(name)
  }
}
