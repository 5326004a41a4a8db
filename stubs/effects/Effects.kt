// Stand-in for the Compose runtime's effect scope and an effect's handle under the compiled app's
// names (package effects).
package effects

interface EffectScope

interface EffectHandle
