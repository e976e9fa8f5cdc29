// Stand-in: a media period id.
package source;

import java.util.Objects;

public class PeriodId {
    public final Object periodUid;
    public int adGroupIndex = -1;

    public PeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PeriodId && ((PeriodId) o).periodUid.equals(periodUid)
                && ((PeriodId) o).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, adGroupIndex);
    }
}
