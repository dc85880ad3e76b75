// Stand-in for a renamed I/O library's Timeout, which BufferSource.timeout() returns.
package Jd;

public class d_2 {}
