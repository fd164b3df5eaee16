/* Stand-in for Compose's measure policy of a Box, under its shrunk name. */
package p0

class H_2(val alignment: U.h_2)
