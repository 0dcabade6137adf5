package evdatix;

import java.util.concurrent.TimeUnit;

/**
 * Times one interval with System.nanoTime and reports it in whole milliseconds. Each stopTimer
 * call overwrites the previous result.
 */
public class TimerCheck {

    private long startTime;
    private long endTime;

    private long durationInNanoSec;   // Time duration, nanoseconds
    private long durationInMilliSec;  // Time duration, milliseconds

    private String timerMsg;
    private String[] tMsg;

    // The variable classMsg is usually initialized to a string
    // that will aid in identifying and distinguishing
    // this timer from another.

    private final String classMsg;


    /**
     * Constructor method
     *
     * @param classMsg usually used to identify and distinguish
     *                 this timer from another.
     */
    public TimerCheck(String classMsg) {
        this.classMsg = classMsg;
    }

    /**
     * Gets start time from built-in nanoTime method.
     * Calls private loadMessage method.
     */
    public void startTimer() {
        startTime = System.nanoTime();
        // The message parts are built here, so stopTimer must follow a startTimer call or it fails
        // on the null tMsg.
        loadMessage();
    }

    /**
     * Gets end time from built-in nanoTime method. Converts end-start
     * times difference from nanoseconds to milliseconds. Converts
     * time values and messages to a formatted string for printing.
     *
     */
    public void stopTimer() {
        endTime = System.nanoTime();
        durationInNanoSec = (endTime - startTime);
        // toMillis truncates rather than rounds. For example, 1,999,999 ns gives 1 ms, and any run
        // under 1 ms reports 0.
        durationInMilliSec = TimeUnit.NANOSECONDS.toMillis(durationInNanoSec);
        timerMsg = tMsg[0]+durationInMilliSec+tMsg[1];
    }

    /**
     *
     * @return - Timing message with the time value, labeled "millisec".
     */
    public String retrieveTimerInfo() {
        // Returns null until stopTimer has run once.
        return timerMsg;
    }

    /**
     * Private method that does not require initialization.
     * Automatically called by startTimer method.
     *
     * This method builds the message parts, labeling the
     * time in milliseconds.
     */
    private void loadMessage() {
        tMsg = new String[2];
        tMsg[0] = classMsg+" elapsed time = ";
        tMsg[1] = " millisec";
    }
    /**
     * GetTime Method grabs the number of milliseconds
     * required to execute a single run of a method.
     *
     * @return {long} - time required for a method run. In milliseconds.
     */
    public long getTime () {
        return durationInMilliSec;
    }
}
