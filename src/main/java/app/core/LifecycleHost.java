/*
 * A marker interface: a LifecycleOwner that adds no members of its own.
 */
package app.core;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {
}
