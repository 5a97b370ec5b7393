package fb.rt;

import java.util.Vector;

/**
 * Class to log events.
 *
 */

public class EventLogger
extends AbstractEvent
{

  private Vector<EventServer> log;

  public EventLogger() {
      super();
      // Initial capacity 8; the Vector grows as events arrive.
      log = new Vector<EventServer>(8);
  }

  /**
   * Logs the arrival of the event in the order of arrival.
   *
   */

  public void serviceEvent(EventServer e) {
      // The log keeps duplicates and arrival order; checkLog relies on that order.
      log.addElement(e);
  }

  /** Resets this logger by clearing its log table.
   */

  public void reset() {
    log.removeAllElements();
  }

  /**
   * Tests that exactly the events in {@code sequence} have been logged
   * in the order that they appear in {@code sequence}.  This method is
   * <em>not</em> thread-safe.
   *
   * @param sequence an array containing a reference to each expected
   * event, in the order in which it is expected to have been received.
   * @return an empty string if the method succeeds, otherwise a String
   * error message
   * @see #checkLogSet
   */

 public String checkLog(EventServer[] sequence) throws Exception {
	 // maxTime 0 still makes one size check and waits 25 ms before reporting a mismatch.
	 return checkLog(sequence,0);
 }

 private String contentError(EventServer[] sequence) {
    // The array is copied into a Vector so the message prints its elements in the same bracketed
    // form as the log; an array would print only its type and hash.
    Vector<EventServer> seq = new Vector<EventServer>(sequence.length);
    for (int j=0; j < sequence.length; j++) {
      seq.add(sequence[j]);
    }
    return "Expecting "+seq+", saw "+log;
 }

  /**
   * Returns the size of the event log of this logger.
   *
   * @return the number of events received
   */

  public int size() {
      return log.size();
  }

  /**
   * Tests that the expected events have been logged in any order.
   * There is one limitation: if the test asserts presence for an event
   *  received more than once, then the test trivially passes.  This method
   *  is <em>not</em> thread-safe.
   *
   * @param sequence an array containing a reference to each expected event
   * @see #checkLog(EventServer[])
   */

  public String checkLogSet(EventServer[] sequence) {
	  return checkLogSet(sequence,0);
  }

  @Override
  public String toString() {
      return log.toString();
  }

  /*
   * Checks up to maxT/25 times whether the log holds as many events
   * as the expected sequence. Returns an empty string if it does,
   * otherwise returns an error message.
   *
   */

  private synchronized String waitForSequence(EventServer[] sequence,
		                                      int maxTime) {
	  // maxTime is rounded up to at least 25 ms, and the size is checked every 25 ms. For example,
	  // maxTime 100 gives checks at 25, 50, 75 and 100, sleeping up to 100 ms.
	  int maxT = Math.max(25,maxTime);
	  for (int t = 25; t <= maxT; t += 25) {
 		  // Only an exact size match ends the wait, so surplus events fail the check just as
 		  // missing ones do.
 		  if (log.size() == sequence.length) return "";
 		  // An interrupt ends the wait early; the size-mismatch message is then returned.
 		  try { Thread.sleep(25); } catch (InterruptedException e) { break; }
	  }
	  return "Event log size: expected "+sequence.length
    		                       +", saw "+log.size()+" after "+maxT+"ms";
  }

  /**
   * Tests that exactly the events in {@code sequence} have been logged
   * in the order that they appear in {@code sequence}.  This method is
   * <em>not</em> thread-safe.
   *
   * @param sequence an array containing a reference to each expected
   * event, in the order in which it is expected to have been received.
   * @param maxTime a maximum number of milliseconds to wait for the
   * expected sequence to occur
   * @return an empty string if the method succeeds, otherwise a String
   * error message
   */

  public String checkLog(EventServer[] sequence, int maxTime) throws Exception {
      String message = waitForSequence(sequence,maxTime);
      if (!message.isEmpty()) return message;

      for (int i = 0; i < sequence.length; i++) {
          // Compared by reference, position by position; the size is already known to match.
          if (sequence[i] != log.elementAt(i)) return contentError(sequence);
      }
      return "";
  } // checkLog

  /**
   * Tests that the expected events have been logged in any order.
   * There is one limitation: if the test asserts presence for an event
   *  received more than once, then the test trivially passes.  This method
   *  is <em>not</em> thread-safe.
   *
   * @param sequence an array containing a reference to each expected event
   * @param maxTime a maximum number of milliseconds to wait for the
   * expected sequence to occur
   * @see #checkLog(EventServer[])
   * @return the empty string if successful, otherwise a String message
   */

  public String checkLogSet(EventServer[] sequence,int maxTime) {
	  String message = waitForSequence(sequence,maxTime);
      if (!message.isEmpty()) return message;

      for (int i = 0; i < sequence.length; i++) {
          // Uses contains, which compares with equals, so order is ignored.
          if (!log.contains(sequence[i])) return contentError(sequence);
      }
      return "";
  }
} // EventLogger
