/*
 * Declares an empty generic marker interface over a result type R.
 */
package lib.page.core

interface ResultFunction<R>
