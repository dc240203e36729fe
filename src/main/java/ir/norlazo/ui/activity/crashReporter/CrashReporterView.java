/*
 * Crash screen view, adding nothing beyond the base view.
 */
package ir.norlazo.ui.activity.crashReporter;

import ir.norlazo.ui.base.BaseView;

public interface CrashReporterView extends BaseView {


}
