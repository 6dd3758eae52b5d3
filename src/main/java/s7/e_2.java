package s7;

/** Firebase's heartbeat consumer (shrunk name), a marker of libraries that send heartbeats. */
public interface e_2 {
}
