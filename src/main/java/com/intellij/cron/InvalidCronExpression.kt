/*
 * Exception for an expression that fails to parse, with the underlying failure kept as its cause.
 */
package com.intellij.cron

class InvalidCronExpression(cronExpr: String, message: String, cause: Throwable) : Exception(message, cause)
