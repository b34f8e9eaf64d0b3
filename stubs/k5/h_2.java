// Stand-in for PictureSelector internals (obfuscated k5.h_2, the selector engine an app hands to the picker).
package k5;

public interface h_2 {
}
