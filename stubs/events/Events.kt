// Stand-in for the compiled app's event type (package events).
package events

interface Event
