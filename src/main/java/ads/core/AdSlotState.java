/*
 * Mutable retry counter, retry limit and ad unit id for one slot.
 */
package ads.core;

public class AdSlotState {
    public int retryCount = 0;
    public int maxRetries = 0;
    public String adUnitId = "";
}
