// Stand-in for the Google datatransport upload job service (outside service); merged lambda classes finish its jobs.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobService;

public abstract class JobInfoSchedulerService extends JobService {
}
