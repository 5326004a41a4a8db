// Stand-in for Kotlin's unmatched-when exception under the compiled app's name (package support).
package support

typealias UnmatchedBranchException = NoWhenBranchMatchedException
