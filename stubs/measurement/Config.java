// Stands in for the measurement config that kind 23 holders share.
package measurement;

public class Config {
}
