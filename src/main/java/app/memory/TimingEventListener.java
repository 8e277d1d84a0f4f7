/*
 * Records network timing into a shared LatencyTracker. Each callback either stores
 * System.nanoTime() in a start field or turns an earlier start into milliseconds with
 * LatencyTracker.elapsedMs. The results depend on call order: f before e, a before g, i before h,
 * and c before b and i, since each later callback reads the start the earlier one set.
 */
package app.memory;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import r9.n_2;
import r9.w_2;
import v9.i_2;
import v9.k_2;

public final class TimingEventListener extends n_2 {
   public final LatencyTracker owner;

   public TimingEventListener(LatencyTracker owner) {
      this.owner = owner;
   }

   @Override
   public final void a(i_2 call) {
      this.owner.dnsStartNanos = System.nanoTime();
   }

   @Override
   public final void b(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
      // tcpMs is set here only if it is still null and a start exists; a zero tlsStartNanos means
      // c has not run.
      if (this.owner.tcpMs == null) {
         LatencyTracker owner = this.owner;
         long tlsStartNanos = owner.tlsStartNanos;
         if (tlsStartNanos != 0L) {
            owner.tcpMs = LatencyTracker.elapsedMs(owner, tlsStartNanos);
         }
      }
   }

   @Override
   public final void c(i_2 call, InetSocketAddress inetSocketAddress, Proxy proxy) {
      this.owner.tlsStartNanos = System.nanoTime();
      this.owner.reused = Boolean.FALSE;
   }

   @Override
   public final void d(i_2 call, k_2 connection) {
      LatencyTracker owner = this.owner;
      w_2 handshake = connection.f;
      owner.host = handshake.g;
      // reused becomes TRUE only if c has not already set it to FALSE, so a call for which c ran
      // stays marked as not reused.
      if (this.owner.reused == null) {
         this.owner.reused = Boolean.TRUE;
      }
   }

   @Override
   public final void e(i_2 call, String domainName, List addresses) {
      LatencyTracker owner = this.owner;
      owner.dnsMs = LatencyTracker.elapsedMs(owner, owner.tcpStartNanos);
   }

   @Override
   public final void f(i_2 call, String domainName) {
      this.owner.tcpStartNanos = System.nanoTime();
   }

   @Override
   public final void g(i_2 call) {
      LatencyTracker owner = this.owner;
      owner.ttfbMs = LatencyTracker.elapsedMs(owner, owner.dnsStartNanos);
   }

   @Override
   public final void h(i_2 call) {
      LatencyTracker owner = this.owner;
      owner.tlsMs = LatencyTracker.elapsedMs(owner, owner.ttfbStartNanos);
   }

   @Override
   public final void i(i_2 call) {
      this.owner.ttfbStartNanos = System.nanoTime();
      LatencyTracker owner = this.owner;
      owner.tcpMs = LatencyTracker.elapsedMs(owner, owner.tlsStartNanos);
   }
}
