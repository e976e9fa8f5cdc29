// Stand-in: the player's queue of media periods.
package analytics;

import source.PeriodId;

public class PeriodQueue {
    public PeriodId readingPeriod;
}
