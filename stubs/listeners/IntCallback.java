// Stand-in: a callback taking an int.
package listeners;

public interface IntCallback {
    void onValue(int value);
}
