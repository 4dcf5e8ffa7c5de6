/*
 * Each nested State holds one div; bindingId and id may be null.
 */
package lib.page.core

class DivState(val bindingId: String?, val id: String?, val states: List<State>) {
    class State(val div: Div)
}
