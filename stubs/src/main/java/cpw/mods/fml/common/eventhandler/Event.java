// Stands in for FML's Event (1.7.10): the base of events posted on a bus.
package cpw.mods.fml.common.eventhandler;

public class Event {}
