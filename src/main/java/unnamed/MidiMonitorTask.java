/*
 * When run, passes its stored monitor to one of two static methods, chosen by the index fixed at
 * construction.
 */
package unnamed;

public final class MidiMonitorTask implements Runnable {
    public final int index;
    public final com.mbridge.msdk.config.component.midi.monitor.a monitor;

    public MidiMonitorTask(com.mbridge.msdk.config.component.midi.monitor.a monitor, int index) {
        this.index = index;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        com.mbridge.msdk.config.component.midi.monitor.a monitor = this.monitor;
        int index = this.index;
        // Index 0 calls a; any other index, negatives included, calls b.
        switch (index) {
            case 0:
                com.mbridge.msdk.config.component.midi.monitor.a.a(monitor);
                return;
            default:
                com.mbridge.msdk.config.component.midi.monitor.a.b(monitor);
                return;
        }
    }
}
