package androidx.databinding;

/**
 * The component that the data binding compiler generates for binding adapters declared as instance
 * methods. The app declares its adapters static, so the component has no members.
 */
public interface DataBindingComponent {
}
