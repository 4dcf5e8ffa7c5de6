/*
 * DivData.State pairs a top-level div with its Long state id.
 */
package lib.page.core

class DivData {
    /** A top-level state. */
    class State(val div: Div, val stateId: Long)
}
