// Stand-in: a back-press dispatcher.
package activity;

public class BackCallback {
}
