/*
 * Checks the logger's reports: an empty string on a match, otherwise a message giving what was
 * expected and what was seen, including a wait for an event fired from another thread.
 */
package fb.rt;

import junit.framework.TestCase;

/**
 * Tests the messages of the event logger, as it hears event outputs.
 *
 */
public class EventLoggerTest extends TestCase {

    private final EventLogger logger = new EventLogger();

    private final EventOutput a = new EventOutput();

    private final EventOutput b = new EventOutput();

    @Override
    protected void setUp() {
        // An EventOutput passes itself to each joined server, so a and b are logged, not the null
        // event.
        a.connectTo(logger);
        b.connectTo(logger);
    }

    public void testCheckLog() throws Exception {
        a.serviceEvent(null);
        b.serviceEvent(null);
        assertEquals("", logger.checkLog(new EventServer[] {a, b}));
        // checkLog keeps order and checkLogSet ignores it; neither clears the log, so later checks
        // still see both until reset.
        assertEquals("", logger.checkLogSet(new EventServer[] {b, a}));
        assertEquals("Event log size: expected 1, saw 2 after 25ms",
                logger.checkLog(new EventServer[] {a}));
        assertEquals("Expecting [" + b + ", " + a + "], saw [" + a + ", " + b + "]",
                logger.checkLog(new EventServer[] {b, a}));
        assertEquals("Expecting [" + a + ", " + logger + "], saw [" + a + ", " + b + "]",
                logger.checkLogSet(new EventServer[] {a, logger}));
        logger.reset();
        assertEquals(0, logger.size());
    }

    public void testCheckLogWaits() throws Exception {
        new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                a.serviceEvent(null);
            }
        }.start();
        // a fires about 100 ms later, within the 5000 ms limit; with a 100 ms limit, only one
        // event is seen.
        assertEquals("", logger.checkLog(new EventServer[] {a}, 5000));
        assertEquals("Event log size: expected 2, saw 1 after 100ms",
                logger.checkLog(new EventServer[] {a, b}, 100));
    }

} // EventLoggerTest
