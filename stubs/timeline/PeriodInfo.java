// Stand-in: a period record.
package timeline;

public class PeriodInfo {
    public Object uid;
    public long positionInWindowUs;
}
