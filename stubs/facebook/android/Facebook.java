// Stand-in for the Facebook SDK's Facebook class: Allshare only declares a field of this type.
package facebook.android;

public class Facebook {
}
