// Stand-in: an engine's current slot.
package core;

public interface Slot {
}
