// Stand-in: a fragment activity.
package androidx.fragment.app;

public class A_2 extends activity.ComponentHost {
}
