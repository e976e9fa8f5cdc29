// Stand-in: a media timeline, as a list of periods.
package timeline;

import java.util.ArrayList;
import java.util.List;

public class Timeline {
    public final List<PeriodInfo> periods = new ArrayList<>();

    public boolean isEmpty() {
        return periods.isEmpty();
    }

    public PeriodInfo getPeriodByUid(Object uid, PeriodInfo out) {
        for (PeriodInfo period : periods) {
            if (period.uid.equals(uid)) {
                out.uid = uid;
                out.positionInWindowUs = period.positionInWindowUs;
                return out;
            }
        }
        throw new IllegalArgumentException("Unknown period: " + uid);
    }
}
