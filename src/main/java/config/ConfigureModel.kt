package config

/** What a configure screen shows above its options: its title (ConfigureContent, DeferredContent kind 0). */
class ConfigureModel(val title: String)
