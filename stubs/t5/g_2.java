// Stand-in: the plugin host that holds its activity.
package t5;

public class g_2 {
    public d.m_2 C;
}
