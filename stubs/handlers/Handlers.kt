// Stand-in for the compiled app's result handler type (package handlers).
package handlers

interface ResultHandler
