// Stand-in: the job-intent service's job engine.
package O5;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;

public class k_2 extends JobServiceEngine {
    public k_2(Service service) {
        super(service);
    }

    /**
     * Always false and starts nothing; JobIntentService's job engine starts its work processor and
     * returns true.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
